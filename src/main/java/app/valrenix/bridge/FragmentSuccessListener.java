package app.valrenix.bridge;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Opens the Play Games screen it is handed from the fragment's activity, for result 10002.
 */
public final class FragmentSuccessListener implements OnSuccessListener<Intent> {
    public final Fragment fragment;
    public final int kind;

    public FragmentSuccessListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Intent intent) {
        fragment.requireActivity().startActivityForResult(intent, 10002);
    }
}
