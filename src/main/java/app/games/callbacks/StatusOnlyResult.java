/*
 * Holds just a Status as a Result, and getStatus hands back the very object passed to the
 * constructor.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class StatusOnlyResult implements Result {
   public final Status status;

   public StatusOnlyResult(Status status) {
      this.status = status;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
