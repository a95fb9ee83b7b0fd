/*
 * Pairs a Status with an arbitrary data object in one Result. The constructor stores both, and
 * getStatus returns the stored Status.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class StatusDataResult implements Result {
   public final Object data;
   public final Status status;

   public StatusDataResult(Status status, Object data, int kind) {
      this.status = status;
      this.data = data;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
