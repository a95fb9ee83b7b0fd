// Stand-in for the view holder of a slot that AppUtils.getViewHolder returns (support.SlotViewHolder).
package support;

public interface SlotViewHolder {
}
