/*
 * Abstract binding for the multiplayer race game screen, holding its leave button, frame layout
 * and player list plus the view model that the subclass reads on each pass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameViewModel;

public abstract class Race2048GameBinding extends ViewDataBinding {
	public final Button leaveButton;
	public final FrameLayout frameLayout;
	public final RecyclerView recyclerView;

	/**
	 * Stored by u() in Race2048GameBindingImpl and null until then.
	 */
	public Race2048GameViewModel viewModel;

	public Race2048GameBinding(View root, Button leaveButton, FrameLayout frameLayout, RecyclerView recyclerView) {
		super(3, root, null);
		this.leaveButton = leaveButton;
		this.frameLayout = frameLayout;
		this.recyclerView = recyclerView;
	}
}
