// Stand-in for the host of slot views that AppUtils is declared as (slot.SlotHost).
package slot;

public interface SlotHost {
}
