/*
 * A dialog that plays a puzzle out on a game board. onCreate parses the puzzle and a flag from the
 * arguments. onCreateView finds the header views, wires the click listeners, builds a
 * GameController sized from the puzzle, loads the puzzle into it and adds it to the frame layout.
 * loadPuzzle copies the puzzle field into a fresh Grid and resets the move history, and
 * updateMovesLeft shows the remaining moves from that history. onCancel shows a loaded rewarded ad
 * or a no-ads message.
 */
package app.syvato

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.base.ResultCallback
import app.base.ViewCallbackAdapter
import app.binding.BaseFrameBinding
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.a2048.Grid
import com.velrobex.a2048.Tile
import com.velrobex.game2048.R
import com.velrobex.game2048.data.model.Puzzle
import com.velrobex.game2048.ui.syvato.SyvaToViewModel
import game.GameController
import java.util.Locale

class SyvaToDialogFragment: BaseDialogFragment<BaseFrameBinding, SyvaToViewModel>(),
    ResultCallback {

    companion object {
        const val INITIAL_VALUE = 0
        const val REQUEST_CODE = 0
    }

    private val syvaToViewModel: SyvaToViewModel by viewModels()
    @JvmField var gameView: GameController? = null

    @JvmField var puzzle: Puzzle? = null
    @JvmField var moveHistory: ArrayList<String>? = null
    override val viewModel: SyvaToViewModel
        get() = syvaToViewModel
    override val bindingVariableId: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.dialog_fragment_puzzle_tester
    private var targetText: TextView? = null
    private var movesLeftText: TextView? = null
    @JvmField var saveButton: IconTextView? = null
    @JvmField var scoreCardView: View? = null
    private var cancelButton: IconTextView? = null
    private var restartButton: IconTextView? = null
    private lateinit var gridContainer: FrameLayout
    private var notTestingForBuild = false
    /**
     * The three listeners get indices 0, 1 and 2 and are attached to save, cancel and restart in
     * onCreateView.
     */
    private val saveListener = SyvaToClickListener(this, 0)
    private val cancelListener = SyvaToClickListener(this, 1)
    private val restartListener = SyvaToClickListener(this, 2)
    private val gameCallback = ViewCallbackAdapter(this, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        syvaToViewModel.navigator = this
        puzzle = Puzzle.fromJson(arguments?.getString("puzzleData") ?: "")
        // A missing argument or key gives false, which keeps the save button visible.
        notTestingForBuild = arguments?.getBoolean("isNotTestingForBuild", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // SOFT_INPUT_ADJUST_NOTHING stops the dialog window from resizing or panning when the soft
        // keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        view?.let { view ->
            targetText = view.findViewById(R.id.text_view_target)
            movesLeftText = view.findViewById(R.id.text_view_moves_left)
            saveButton = view.findViewById(R.id.icon_text_view_save)
            scoreCardView = view.findViewById(R.id.relative_layout_header)
            saveButton?.setOnClickListener(saveListener)
            cancelButton = view.findViewById(R.id.icon_text_view_cancel)
            cancelButton?.setOnClickListener(cancelListener)
            restartButton = view.findViewById(R.id.icon_text_view_restart)
            restartButton?.setOnClickListener(restartListener)
            val layout = view.findViewById<LinearLayout>(R.id.linear_layout_target_number)

            // The board size is the length of the puzzle's first row, so a 4x4 field gives 4. With
            // no puzzle or no rows it falls back to 1.
            gameView = GameController(
                activity,
                gameCallback,
                false,
                false,
                false,
                true,
                puzzle?.puzzleGrid?.field?.firstOrNull()?.size ?: 1
            )
            // This call must come after targetText and movesLeftText are found above, because
            // loadPuzzle force-unwraps them and would throw earlier.
            loadPuzzle(puzzle)
            gridContainer = view.findViewById<View>(R.id.frame_layout) as FrameLayout
            gameView?.let { gridContainer.addView(it) }
            showMessage("Puzzle Tester Dialog Fragment")
            // When set, the save button is hidden and cancel is relabelled as an upper-cased OK
            // string.
            if (notTestingForBuild) {
                saveButton?.visibility = View.GONE
                cancelButton?.text = getString(R.string.ncutils_ok).uppercase(Locale.getDefault())
            } else {
                saveButton?.visibility = View.VISIBLE
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun loadPuzzle(puzzle: Puzzle?) {
        targetText!!.text = "${puzzle?.targetTileMergeValue}"
        // The history is reset before updateMovesLeft, so the count restarts from the full limit.
        moveHistory = ArrayList<String>()
        updateMovesLeft()

        val puzzleGridField = puzzle?.puzzleGrid?.field
        val size = puzzle?.puzzleGrid?.field?.firstOrNull()?.let { row ->
            return@let row.size
        } ?: kotlin.run { 1 }
        // The grid is square, with its side taken from the first row's length, and both loops use
        // that same length. Cells missing from a shorter or ragged field come back null from
        // getOrNull and stay empty. For example, a field with 3 rows of 4 gives a 4x4 grid whose
        // fourth row is empty.
        val grid = Grid(size, size)
        for (row in puzzle?.puzzleGrid?.field?.firstOrNull()?.let {gridRow ->
            return@let 0 until gridRow.size
        } ?: kotlin.run { listOf<Int>() }) {
            for (col in puzzle?.puzzleGrid?.field?.firstOrNull()?.let {gridRow ->
                return@let 0 until gridRow.size
            } ?: kotlin.run { listOf<Int>() }) {
                val tileValue = puzzleGridField?.getOrNull(row)?.getOrNull(col)
                if (tileValue == null) {
                    grid.field[row][col] = null
                } else {
                    grid.field[row][col] = Tile(row, col, tileValue.value)
                }
            }
        }
        // The new grid and target value are pushed into the controller's game before it is
        // refreshed and redrawn.
        gameView?.game?.grid = grid
        gameView?.game?.targetValue = puzzle?.targetTileMergeValue ?: 0
        gameView?.refresh()
        gameView?.invalidate()
    }

    fun updateMovesLeft() {
        // A movesLimit of 0 shows ∞. Otherwise the text is the limit minus the moves made, so a
        // limit of 10 with 3 moves shows 7. A null puzzle goes to the else branch and shows minus
        // the history size.
        if (puzzle != null && puzzle!!.movesLimit == 0) {
            movesLeftText!!.text = "∞"
        } else {
            val movesLeft = (puzzle?.movesLimit ?: 0) + kotlin.run {
                0 - moveHistory!!.size
            }
            movesLeftText!!.text = "$movesLeft"
        }
    }


    override fun onCancel() {
        // If a rewarded ad is loaded, it is shown with an empty reward callback. Otherwise a
        // no-ads message is posted on the main handler, unless the activity is gone.
        if (interstitialManager.rewardedAd != null) {
            val adManager = interstitialManager
            val activity = requireActivity()
            adManager.rewardedAd?.show(activity) { }
        } else {
            if (!isActivityGone()) {
                mainHandler!!.post { showMessage(R.string.no_ads) }
            }
        }
    }
}
