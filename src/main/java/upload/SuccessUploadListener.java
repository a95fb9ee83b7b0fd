package upload;

import android.content.Context;

import androidx.annotation.NonNull;

import callback.SuccessCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completes the success handler once the upload of a success record has finished, sent or not;
 * an unsent record stays in the pending list for a later sync.
 */
public final class SuccessUploadListener implements OnCompleteListener {
    public final SuccessCallback handler;
    public final Context context;
    public final String category;

    public SuccessUploadListener(SuccessCallback handler, Context context, String category) {
        this.handler = handler;
        this.context = context;
        this.category = category;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        handler.onComplete();
    }
}
