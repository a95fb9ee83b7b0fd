package app.util.helpers

import adapter.PuzzleCallbackAdapter
import app.galladex.PuzzleListCallback
import app.support.SupportUtils
import attemptresponse.AttemptResponseCompleteListener
import attemptresponse.AttemptResponseListener
import callbacks.PuzzleListHolder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.functions.HttpsCallableResult
import com.velrobex.a2048.Grid
import com.velrobex.a2048.Tile
import com.velrobex.game2048.data.local.BillingHelper
import com.velrobex.game2048.data.local.DataCallback
import com.velrobex.game2048.data.local.ResultListener
import com.velrobex.game2048.data.local.TaskCompleteListener
import com.velrobex.game2048.data.model.FirestorePuzzle
import com.velrobex.game2048.data.model.Puzzle
import java.util.regex.Pattern

/**
 * AppUtils' puzzle calls, moved beside their callers: AppUtils itself stays out of the build (it
 * also holds Compose and Firebase internals, see the README).
 */
@Suppress("UNCHECKED_CAST")
object PuzzleCalls {

    @JvmStatic
    fun unpromotePuzzle(puzzleId: String, callback: PuzzleListHolder) {
        val functions = hc.e_2.c()
        val data = hashMapOf(
            "puzzleId" to puzzleId
        )

        functions.b("unpromotePuzzle")
            .b(data)
            .continueWith(BillingHelper(2) as Continuation<HttpsCallableResult, Any?>)
            .addOnCompleteListener(TaskCompleteListener(callback, 2))
    }

    // Grid cells are keyed as "<x>a<y>"
    @JvmStatic
    fun toPuzzle(firestorePuzzle: FirestorePuzzle): Puzzle {
        val puzzle = Puzzle()
        val gridValues: HashMap<String, Int> = firestorePuzzle.getGridValues()
        val xKeys = HashMap<String, Boolean>()
        val yKeys = HashMap<String, Boolean>()
        for (entry in gridValues.entries) {
            // Example: key "2a3" gives x = 2 and y = 3.
            val coordinates = Pattern.compile("a").split(entry.key)
            xKeys[coordinates[0]] = true
            yKeys[coordinates[1]] = true
        }
        // The grid size is the number of distinct x and y keys, not the largest coordinate.
        val grid = Grid(xKeys.size, yKeys.size)
        for (entry in gridValues.entries) {
            val coordinates = Pattern.compile("a").split(entry.key)
            val x: Int = Integer.valueOf(coordinates[0])
            val y: Int = Integer.valueOf(coordinates[1])
            val value: Int = entry.value
            // Cells with value 0 stay empty.
            if (value != 0) {
                grid.insertTile(Tile(x, y, value))
            }
        }
        puzzle.setPuzzleGrid(grid)
        puzzle.setTargetTileMergeValue(firestorePuzzle.getTargetTileMergeValue())
        puzzle.setMovesLimit(firestorePuzzle.getMovesLimit())
        puzzle.setSolution(firestorePuzzle.getSolution())
        return puzzle
    }

    @JvmStatic
    fun recordPuzzleAttempt(
        isPuzzleSolvesSuccess: Boolean,
        playerUUID: String,
        playerName: String,
        puzzleId: String,
        puzzleInitialReward: Int,
        puzzleFailedAttemptRewardIncrement: Int,
        responseListener: AttemptResponseListener
    ) {
        val functions = hc.e_2.c()
        val data = hashMapOf(
            "isPuzzleSolvedSuccess" to isPuzzleSolvesSuccess,
            "playerId" to playerUUID,
            "puzzleId" to puzzleId,
            "puzzleFailedAttemptRewardIncrement" to puzzleFailedAttemptRewardIncrement,
            "puzzleInitialReward" to puzzleInitialReward,
            "timestamp" to System.currentTimeMillis(),
            "playerName" to playerName
        )
        functions.b("completedPuzzleAttempt")
            .b(data)
            .continueWith(BillingHelper(13) as Continuation<HttpsCallableResult, Any?>)
            .addOnCompleteListener(AttemptResponseCompleteListener(responseListener))
    }

    @JvmStatic
    fun clearPuzzleAttempts(puzzleId: String, callback: PuzzleCallbackAdapter) {
        val ff: j2.u_2 = bb.f_2
            .b()
            .c()
            .j("puzzleGameAttempts")
            .j(puzzleId)

        ff.h()
        ff.c(DataCallback(callback, 4))
    }

    // Deletes the puzzle document with the given id
    @JvmStatic
    fun updateDataSource(puzzleId: String, puzzleLauncher: PuzzleListCallback) {
        SupportUtils.puzzlesCollection().document(puzzleId).delete()
            .addOnCompleteListener(ResultListener(puzzleLauncher, 0) as OnCompleteListener<Void>)
    }
}
