/*
 * Wraps a numeric status code as a Result. StatusFactory turns the code into a Status once, in the
 * constructor, and getStatus returns that same object on every call.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import statuses.StatusFactory;

public final class CodeStatusResult implements Result {
   public final Status status;

   public CodeStatusResult(int code, int kind) {
      if (kind != 1) {
         this.status = StatusFactory.fromCode(code);
      } else {
         this.status = StatusFactory.fromCode(code);
      }
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
