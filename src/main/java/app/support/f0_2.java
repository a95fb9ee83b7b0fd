// The app's support helper under its obfuscated name, with the members the official puzzle
// screens call: B parses a solution into move directions and q makes the hint texts from them
// (both through SupportUtils, as the community puzzle screen calls them),
// r reaches one official puzzle page (offi_puz_data_version/v1/{n}x{n}/p{page} in the Realtime
// Database) by puzzle id, s reads the page stored for offline use.
// G copies a one-entry map (kotlin's toSingletonMap).
// w is Hilt's FragmentGetContextFix check: the app binds no @DisableFragmentGetContextFix flag, so
// the fix is disabled (Hilt's default).
package app.support;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;

import java.util.ArrayList;
import java.util.Map;

public final class f0_2 {
    public static boolean w(Context context) {
        return true;
    }

    public static Map G(Map map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        return java.util.Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    public static ArrayList<Integer> B(String solution) {
        return SupportUtils.parseIntList(solution);
    }

    /** Two partial hints (the first third, then the first two thirds of the moves) and the whole solution. */
    public static ArrayList<Object> q(Context context, ArrayList<Integer> steps) {
        return new ArrayList<>(SupportUtils.buildHintChunks(context, steps));
    }

    public static Page r(int size, int page) {
        return new Page(bb.f_2.b().c().child("offi_puz_data_version/v1/" + size + "x" + size + "/p" + page));
    }

    public static ArrayList<OfficialPuzzleGame> s(Context context, int size, int page) {
        String data = PreferenceManager.getDefaultSharedPreferences(context).getString(cacheKey(size, page), null);
        return TextUtils.isEmpty(data) ? null : OfficialPuzzleGame.deserialiseToList(data);
    }

    public static String cacheKey(int size, int page) {
        return "officialPuzzleData_p" + page + "_" + size + "x" + size;
    }

    /** A page of official puzzles; d(id) reaches one of them. */
    public static final class Page {
        private final com.google.firebase.database.DatabaseReference ref;

        Page(com.google.firebase.database.DatabaseReference ref) {
            this.ref = ref;
        }

        public Puzzle d(String id) {
            return new Puzzle(ref, id);
        }
    }

    /** One puzzle of a page; a() reads it as a document whose fields are the puzzle's. */
    public static final class Puzzle {
        private final com.google.firebase.database.DatabaseReference page;
        private final String id;

        Puzzle(com.google.firebase.database.DatabaseReference page, String id) {
            this.page = page;
            this.id = id;
        }

        public Task<xb.h_2> a() {
            TaskCompletionSource<xb.h_2> source = new TaskCompletionSource<>();
            page.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    Map<String, Object> fields = null;
                    for (DataSnapshot child : snapshot.getChildren()) {
                        OfficialPuzzleGame game = child.getValue(OfficialPuzzleGame.class);
                        if (game != null && game.getCreatorPlayerId() != null && id.equals(game.getUniqueId())) {
                            fields = (Map<String, Object>) child.getValue();
                        }
                    }
                    source.setResult(new xb.h_2(fields) {});
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    source.setException(error.toException());
                }
            });
            return source.getTask();
        }
    }
}
