// Stand-in for the MotionToast library (www.sanju.motiontoast), not the real library: shows a plain android.widget.Toast.
package www.sanju.motiontoast

/** The toast's style; the plain toast does not show it. */
enum class MotionToastStyle {
    SUCCESS,
    ERROR
}
