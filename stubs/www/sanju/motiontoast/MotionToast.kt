// Stand-in for the MotionToast library (www.sanju.motiontoast), not the real library: shows a plain android.widget.Toast.
package www.sanju.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.widget.Toast

class MotionToast {
    companion object {
        /**
         * Shows a plain Toast with the title (if any) and the message: long when duration is over
         * 2000 ms, else short. Style, position and font are not drawn by a plain toast.
         */
        @JvmStatic
        fun createColorToast(
            context: Activity,
            title: String? = null,
            message: String,
            style: MotionToastStyle,
            position: Int,
            duration: Long,
            font: Typeface?
        ) {
            val text = if (title.isNullOrEmpty()) message else title + "\n" + message
            val length = if (duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            Toast.makeText(context, text, length).show()
        }
    }
}
