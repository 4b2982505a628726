/*
 * Attaches a suppressed exception with Throwable.addSuppressed when the SDK level is 19 or higher,
 * or when no level can be read. Below 19 it defers to the base strategy. The holder object reads
 * the level once, by reflection.
 */
package app.util.error

import app.util.base.ThrowableStrategy

open class SuppressingThrowableStrategy : ThrowableStrategy() {

    override fun addSuppressed(t: Throwable, suppressed: Throwable) {
        val sdkInt = SdkVersionHolder.sdkInt
        if (sdkInt == null || sdkInt >= 19) {
            t.addSuppressed(suppressed)
        } else {
            super.addSuppressed(t, suppressed)
        }
    }

    private object SdkVersionHolder {
        val sdkInt: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val field = buildClass.getField("SDK_INT")
            val value = field.get(null)
            val intVal = value as? Int
            // A non-Int or non-positive value becomes null, as does a failed lookup such as a
            // missing android.os.Build class.
            if (intVal != null && intVal > 0) intVal else null
        } catch (_: Throwable) {
            null
        }
    }
}
