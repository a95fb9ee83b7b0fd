// Stand-in for Firebase components' ComponentFactory: makes a component from the container.
package provider;

import androidx.appcompat.widget.l4_2;

public interface ProgressListener {
    Object create(l4_2 container);
}
