/*
 * Stand-in for ML Kit's face detector (com.google.mlkit:face-detection is not on Maven Central and
 * its model cannot run here). It sees a face wherever the picture has a patch of skin tone: it
 * looks at a GRID x GRID lattice of pixels, takes a pixel as skin when its red is above 150 and
 * red > green > blue with red - blue above 40, and counts each 4-connected group of skin pixels
 * as one face, its bounding box spanning the group's cells.
 */
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
    static final int GRID = 32;

    FaceDetector() {
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult(findFaces(image.getBitmapInternal()));
    }

    private static boolean isSkin(int pixel) {
        int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
        return r > 150 && r > g && g > b && r - b > 40;
    }

    static List<Face> findFaces(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        boolean[][] skin = new boolean[GRID][GRID];
        for (int y = 0; y < GRID; y++) {
            for (int x = 0; x < GRID; x++) {
                skin[y][x] = isSkin(bitmap.getPixel((2 * x + 1) * w / (2 * GRID), (2 * y + 1) * h / (2 * GRID)));
            }
        }
        List<Face> faces = new ArrayList<>();
        boolean[][] seen = new boolean[GRID][GRID];
        for (int y = 0; y < GRID; y++) {
            for (int x = 0; x < GRID; x++) {
                if (!skin[y][x] || seen[y][x]) continue;
                int left = x, top = y, right = x, bottom = y;
                ArrayDeque<int[]> queue = new ArrayDeque<>();
                queue.add(new int[]{x, y});
                seen[y][x] = true;
                while (!queue.isEmpty()) {
                    int[] cell = queue.poll();
                    left = Math.min(left, cell[0]);
                    right = Math.max(right, cell[0]);
                    top = Math.min(top, cell[1]);
                    bottom = Math.max(bottom, cell[1]);
                    int[][] next = {{cell[0] + 1, cell[1]}, {cell[0] - 1, cell[1]}, {cell[0], cell[1] + 1}, {cell[0], cell[1] - 1}};
                    for (int[] n : next) {
                        if (n[0] >= 0 && n[1] >= 0 && n[0] < GRID && n[1] < GRID && skin[n[1]][n[0]] && !seen[n[1]][n[0]]) {
                            seen[n[1]][n[0]] = true;
                            queue.add(n);
                        }
                    }
                }
                faces.add(new Face(new Rect(left * w / GRID, top * h / GRID, (right + 1) * w / GRID, (bottom + 1) * h / GRID)));
            }
        }
        return faces;
    }
}
