/*
 * Decides whether a creative bitmap looks broken, using one of three tests chosen by mode and
 * compared with settings.threshold: a low luminance spread, a single dominant colour, or a low
 * share of edge pixels. Each test reads the bitmap one row at a time into a reused buffer, returns
 * true when the image counts as broken, and logs the score. Only the edge test can return null,
 * when the bitmap has no interior pixels.
 */
package creative.detect

import android.graphics.Bitmap
import android.graphics.Color
import colors.toPercent
import com.moloco.sdk.internal.publisher.G_2
import detection.DetectorSettings
import kotlin.math.sqrt

internal class BrokenCreativeDetector(
    private val settings: DetectorSettings,
    private val mode: Int
) {

    /**
     * Mode 1 uses the dominant colour, mode 0 the luminance spread, and any other value the edge
     * ratio.
     */
    fun detect(image: Bitmap): Boolean? {
        return when(mode){
            1 -> detectDominantColor(image, settings.threshold)
            0 -> detectPixelValueDeviation(image, settings.threshold)
            else -> detectConstantLuminance(image, settings.threshold)
        }
    }

    /**
     * The variance is computed in a single pass as mean of squares minus square of mean; for
     * example, luminances 0 and 1 in equal numbers give mean 0.5, mean square 0.5, variance 0.25
     * and spread 0.5.
     */
    private fun detectPixelValueDeviation(creativeBitmap: Bitmap, threshold: Float): Boolean? {
        var totalLuminance = 0f
        var totalLuminanceSquared = 0f
        val width = creativeBitmap.width
        val height = creativeBitmap.height
        val totalPixels = width * height
        val rowPixels = IntArray(width)
        for (y in 0 until height) {
            creativeBitmap.getPixels(rowPixels, 0, width, 0, y, width, 1)
            for (x in 0 until width) {
                val pixel = rowPixels[x]
                val luminance = Color.red(pixel).toPercent() * 0.299f +
                        Color.green(pixel).toPercent() * 0.587f +
                        Color.blue(pixel).toPercent() * 0.114f
                totalLuminance += luminance
                totalLuminanceSquared += (luminance * luminance)
            }
        }
        val avgLuminance = totalLuminance / totalPixels
        val avgLuminanceSquared = totalLuminanceSquared / totalPixels
        val luminanceStdDev = sqrt(
            if ((avgLuminanceSquared - (avgLuminance * avgLuminance)) < 0f) {
                0f
            } else {
                avgLuminanceSquared - (avgLuminance * avgLuminance)
            }
        )
        val detectionOutput = if (luminanceStdDev <= threshold) {
            true
        } else {
            false
        }.also { logResult(luminanceStdDev, it) }
        return detectionOutput
    }

    private fun detectDominantColor(creativeBitmap: Bitmap, threshold: Float): Boolean? {
        val width = creativeBitmap.width
        val height = creativeBitmap.height
        val rowPixels = IntArray(width)
        val totalPixels = creativeBitmap.width * creativeBitmap.height
        val homogeneity: Float
        // Above 0.5, only a colour held by more than half the pixels can pass, so the Boyer–Moore
        // vote finds the one candidate in a single pass without a histogram.
        if (threshold > 0.5f) {
            // Majority vote: only a colour covering more than half the pixels can reach the threshold
            var votes = 0
            var candidate = 0
            for (y in 0 until height) {
                creativeBitmap.getPixels(rowPixels, 0, width, 0, y, width, 1)
                for (x in 0 until width) {
                    val pixel = rowPixels[x]
                    if (votes == 0) {
                        candidate = pixel
                        votes = 1
                    } else {
                        votes = if (pixel == candidate) votes + 1 else votes - 1
                    }
                }
            }
            // Each decrement cancels one candidate pixel against another pixel, so the candidate's
            // share is at most (1 + votes/total)/2; for example, with threshold 0.9 over 100
            // pixels, 50 votes cap it at 75%, and the recount is skipped.
            if (votes < (2 * threshold - 1) * totalPixels) {
                homogeneity = 0f
            } else {
                // The vote count is only a bound, so a second pass counts the candidate exactly.
                var candidateCount = 0
                for (y in 0 until height) {
                    creativeBitmap.getPixels(rowPixels, 0, width, 0, y, width, 1)
                    for (x in 0 until width) {
                        if (rowPixels[x] == candidate) {
                            candidateCount++
                        }
                    }
                }
                homogeneity = candidateCount / totalPixels.toFloat()
            }
        } else {
            // At 0.5 or below, no majority is guaranteed, so a full histogram is built and its
            // largest count is divided by the pixel total.
            val colorFrequency = mutableMapOf<Int, Int>()
            for (y in 0 until height) {
                creativeBitmap.getPixels(rowPixels, 0, width, 0, y, width, 1)
                for (x in 0 until width) {
                    colorFrequency[rowPixels[x]] = (colorFrequency[rowPixels[x]] ?: 0) + 1
                }
            }
            val highestFrequency = colorFrequency.values.maxOrNull() ?: 0
            homogeneity = highestFrequency.toFloat() / totalPixels
        }
        return if (homogeneity >= threshold) {
            true
        } else {
            false
        }.also {
            logResult(homogeneity, it)
        }
    }

    /**
     * Border pixels are left out because each pixel needs all four neighbours, so a bitmap
     * narrower or shorter than 3 pixels yields null.
     */
    private fun detectConstantLuminance(creativeBitmap: Bitmap, threshold: Float): Boolean? {
        val xRange = 1 until creativeBitmap.width - 1
        val yRange = 1 until creativeBitmap.height - 1
        val totalRegionOfInterest = xRange.count() * yRange.count()

        if (totalRegionOfInterest <= 0) {
            logResult(null, null)
            return null
        }

        val rowPixels = IntArray(creativeBitmap.width)
        // Distance of each column's pixel to the one below it, reused as the top distance on the next row
        val bottomDistances = FloatArray(creativeBitmap.width)
        // For example, a 100x100 bitmap has 98x98 = 9604 interior pixels; with threshold 0.1 the
        // limit is 960.4, so the 961st edge pixel ends the scan.
        val maxEdgePixels = threshold * totalRegionOfInterest
        var edgePixelCount = 0
        var earlyRatio: Float? = null

        rows@ for (y in yRange) {
            creativeBitmap.getPixels(rowPixels, 0, creativeBitmap.width, 0, y, creativeBitmap.width, 1)
            // Distance to the right neighbour, reused as the left distance of the next pixel
            var rightDistance: Float? = null
            for (x in xRange) {
                val centerLuminance = luminance(rowPixels[x])
                val topLuminance = luminance(creativeBitmap.getPixel(x, y - 1))
                val bottomLuminance = luminance(creativeBitmap.getPixel(x, y + 1))

                // The distance is symmetric, so after the first row a pixel's top distance equals
                // the bottom distance stored for that column on the row above.
                val topDistance = if (y == 1) colorDistance(centerLuminance, topLuminance) else bottomDistances[x]
                bottomDistances[x] = colorDistance(centerLuminance, bottomLuminance)
                val verticalGradient = topDistance + bottomDistances[x]

                // A pixel whose vertical sum exceeds 0.2 counts as an edge without a horizontal
                // check; the cached right distance is cleared because it was not computed here.
                if (verticalGradient > 0.2) {
                    edgePixelCount++
                    rightDistance = null
                } else {
                    val leftLuminance = luminance(creativeBitmap.getPixel(x - 1, y))
                    val rightLuminance = luminance(creativeBitmap.getPixel(x + 1, y))
                    // When the previous pixel was checked horizontally, its right distance is this
                    // pixel's left distance.
                    val leftDistance = rightDistance ?: colorDistance(centerLuminance, leftLuminance)
                    val currentRightDistance = colorDistance(centerLuminance, rightLuminance)
                    rightDistance = currentRightDistance
                    if (leftDistance + currentRightDistance > 0.2) {
                        edgePixelCount++
                    }
                }

                if (edgePixelCount > maxEdgePixels) {
                    // Once the count passes the limit, the exact ratio must be above the
                    // threshold, so 1.0 is reported without scanning further.
                    earlyRatio = 1.0f
                    break@rows
                }
            }
        }

        val edgeRatio = earlyRatio ?: (edgePixelCount.toFloat() / totalRegionOfInterest)
        val isEdgeRatioAcceptable = edgeRatio <= threshold

        return isEdgeRatioAcceptable.also {
            logResult(edgeRatio, it)
        }
    }

    private fun logResult(result: Float?, isBroken: Boolean?) {
        // Logs only when G_2.a is set, labelled with the settings type name.
        if (G_2.a)  {
            G_2.g(
                "BrokenCreativeDetector",
                "${settings.type.name} result - $result (isBroken - $isBroken)",
                false
            )
        }
    }

    companion object {

        /**
         * The Euclidean distance between the two colours' channel values after toPercent.
         */
        private fun colorDistance(luminance1: Int, luminance2: Int): Float {
            val redDiff = Color.red(luminance1).toPercent() - Color.red(luminance2).toPercent()
            val greenDiff = Color.green(luminance1).toPercent() - Color.green(luminance2).toPercent()
            val blueDiff = Color.blue(luminance1).toPercent() - Color.blue(luminance2).toPercent()
            return sqrt(redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff)
        }

        /**
         * Weighted channel sum truncated to Int; for example, pure white gives 255 and pure red
         * gives 76 (255 × 0.299 = 76.245).
         */
        private fun luminance(pixelColor: Int) =
            (Color.red(pixelColor) * 0.299f + Color.green(pixelColor) * 0.587f + Color.blue(
                pixelColor
            ) * 0.114f).toInt()
    }
}
