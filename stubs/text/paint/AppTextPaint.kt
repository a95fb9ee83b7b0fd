// Stand-in for Compose's text paint as text/locale calls it: the platform TextPaint.
package text.paint

import android.text.TextPaint

class AppTextPaint : TextPaint()
