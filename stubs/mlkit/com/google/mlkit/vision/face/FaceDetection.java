/* Stand-in for ML Kit's FaceDetection (see FaceDetector): hands out the detector. */
package com.google.mlkit.vision.face;

public class FaceDetection {

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector();
    }
}
