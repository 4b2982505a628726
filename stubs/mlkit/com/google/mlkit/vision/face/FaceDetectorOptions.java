/* Stand-in for ML Kit's FaceDetectorOptions (see FaceDetector): the stand-in has no options. */
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {

    public static class Builder {
        public FaceDetectorOptions build() {
            return new FaceDetectorOptions();
        }
    }
}
