/*
 * Holds typed, final references to one card item's views, set once by the constructor: the card,
 * icon, badge image, content row, title, subtitle and triangle label. It also has a writable
 * GameItem field for the item shown.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.model.GameItem;

import com.joanzapata.iconify.widget.IconTextView;

import jp.shts.android.library.TriangleLabelView;

public abstract class ItemTriangleCardBinding extends androidx.databinding.v_2 {
   public static final int sDefaultFlag = 0;
   public final CardView cardView;
   public final IconTextView iconTextViewIcon;
   public final AppCompatImageView imageViewBadge;
   public final LinearLayout linearLayoutContent;
   public final TextView textViewTitle;
   public final TextView textViewSubtitle;
   public final TriangleLabelView triangleLabelView;
   /**
    * The constructor does not assign this field, so it is null until set from outside, and code
    * that reads it must check for null.
    */
   public GameItem item;

   public ItemTriangleCardBinding(View view, CardView cardView, IconTextView iconTextViewIcon, AppCompatImageView imageViewBadge, LinearLayout linearLayoutContent, TextView textViewTitle, TextView textViewSubtitle, TriangleLabelView triangleLabelView) {
      super(8, view, null);
      this.cardView = cardView;
      this.iconTextViewIcon = iconTextViewIcon;
      this.imageViewBadge = imageViewBadge;
      this.linearLayoutContent = linearLayoutContent;
      this.textViewTitle = textViewTitle;
      this.textViewSubtitle = textViewSubtitle;
      this.triangleLabelView = triangleLabelView;
   }
}
