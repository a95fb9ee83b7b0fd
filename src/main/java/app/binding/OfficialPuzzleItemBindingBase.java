/*
 * Base binding that keeps references to every view of a puzzle list card: a card, eight icon
 * views, two images, left and right layouts, a rating bar, three text fields and a corner label.
 * It has no logic beyond storing these for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.ui.widget.SquareImageView;

import jp.shts.android.library.TriangleLabelView;

import app.puzzlelist.PuzzleGameViewModel;

/**
 * View references for a puzzle item, each set once in the constructor and final. puzzleHandler is
 * public and null until assigned.
 */
public abstract class OfficialPuzzleItemBindingBase extends androidx.databinding.v_2 {

    /**
     * ZERO is assigned in the static block rather than at its declaration, so it is not a
     * compile-time constant: other classes read the field at run time instead of inlining 0.
     */
    public static final int ZERO;

    public PuzzleGameViewModel puzzleHandler;

    static {
        ZERO = 0;
    }

    /**
     * Each argument is stored in the field with the same name, in declaration order. None is
     * checked, so a null view stays null in its field.
     */
    public OfficialPuzzleItemBindingBase(View _root
            , CardView cardView
            , IconTextView deleteIcon
            , IconTextView promoteIcon
            , IconTextView helpIcon
            , IconTextView lockIcon
            , IconTextView moreIcon
            , IconTextView restoreIcon
            , IconTextView unpromoteIcon
            , IconTextView playersIcon
            , SquareImageView squareImage
            , ImageView puzzleImage
            , LinearLayout leftLayout
            , LinearLayout rightLayout
            , AppCompatRatingBar ratingBar
            , TextView sizeText
            , TextView moveText
            , TextView timeText
            , TriangleLabelView cornerLabel
    ) {
        super(17, _root, null);
        this.cardView = cardView;
        this.deleteIcon = deleteIcon;
        this.promoteIcon = promoteIcon;
        this.helpIcon = helpIcon;
        this.lockIcon = lockIcon;
        this.moreIcon = moreIcon;
        this.restoreIcon = restoreIcon;
        this.unpromoteIcon = unpromoteIcon;
        this.playersIcon = playersIcon;
        this.squareImage = squareImage;
        this.puzzleImage = puzzleImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.ratingBar = ratingBar;
        this.sizeText = sizeText;
        this.moveText = moveText;
        this.timeText = timeText;
        this.cornerLabel = cornerLabel;
    }

    public final CardView cardView;

    public final IconTextView deleteIcon;

    public final IconTextView promoteIcon;

    public final IconTextView helpIcon;

    public final IconTextView lockIcon;

    public final IconTextView moreIcon;

    public final IconTextView restoreIcon;

    public final IconTextView unpromoteIcon;

    public final IconTextView playersIcon;

    public final SquareImageView squareImage;

    public final ImageView puzzleImage;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final AppCompatRatingBar ratingBar;

    public final TextView sizeText;

    public final TextView moveText;

    public final TextView timeText;

    public final TriangleLabelView cornerLabel;
}
