/*
 * Update listener shared by several animators. Each frame it reads the animator's current Float
 * and applies it to a target picked by dispatchKey, casting target to the type that branch needs.
 */
package app.avatar.upload

import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import app.widget.AlphaFader

/**
 * 하나의 리스너로 두 가지 애니메이션을 처리합니다.
 * dispatchKey 0: 업로드 화면 이미지의 채도, 그 외: 뷰의 투명도.
 */
class AnimationDispatchListener(
    private val target: Any,
    private val dispatchKey: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (dispatchKey) {
            0 -> {
                // A target of any other type throws ClassCastException here, so key 0 must be
                // paired with an AvatarUploadFragment.
                val fragment = target as AvatarUploadFragment
                val binding = fragment.binding
                val matrix = ColorMatrix()
                // The value must be a Float, as from ValueAnimator.ofFloat. Saturation 0 shows the
                // logo in grayscale and 1 in its own colors.
                matrix.setSaturation(animation.animatedValue as Float)
                val filter = ColorMatrixColorFilter(matrix)
                binding.logoView.setColorFilter(filter)
            }
            else -> {
                val fader = target as AlphaFader
                // Each frame writes the value straight to alpha, so 0 is invisible and 1 is fully
                // opaque.
                fader.view.alpha = animation.animatedValue as Float
            }
        }
    }
}
