/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry here
 * serves.
 * A detected face: its box, head angles, landmarks and classification probabilities (null when
 * not classified).
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import java.util.List;

public class Face {

    private final Rect boundingBox;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final List<FaceLandmark> allLandmarks;
    private final Float smilingProbability;
    private final Float leftEyeOpenProbability;
    private final Float rightEyeOpenProbability;

    public Face(Rect boundingBox, float headEulerAngleX, float headEulerAngleY, List<FaceLandmark> allLandmarks,
                Float smilingProbability, Float leftEyeOpenProbability, Float rightEyeOpenProbability) {
        this.boundingBox = boundingBox;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
        this.allLandmarks = allLandmarks;
        this.smilingProbability = smilingProbability;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
    }

    public Rect getBoundingBox() { return boundingBox; }
    public float getHeadEulerAngleX() { return headEulerAngleX; }
    public float getHeadEulerAngleY() { return headEulerAngleY; }
    public List<FaceLandmark> getAllLandmarks() { return allLandmarks; }
    public Float getSmilingProbability() { return smilingProbability; }
    public Float getLeftEyeOpenProbability() { return leftEyeOpenProbability; }
    public Float getRightEyeOpenProbability() { return rightEyeOpenProbability; }
}
