package app.colorcluster;

import java.util.ArrayList;

/**
 * Groups the added colours into clusterCount clusters (k-means). After cluster(), centroids holds
 * the mean colour of each cluster and assignments[i] the cluster of the i-th added point.
 */
public final class KMeansClusterer {
    public final ArrayList<ColorPoint> points = new ArrayList<>();
    public ArrayList<ColorPoint> centroids = new ArrayList<>();
    public int[] assignments = new int[0];
    public int maxIterations = 30;
    private int clusterCount = 1;

    public void addPoint(ColorPoint point) {
        points.add(point);
    }

    public void setClusterCount(int count) {
        clusterCount = Math.max(1, count);
    }

    public void cluster() {
        int n = points.size();
        assignments = new int[n];
        centroids = new ArrayList<>();
        if (n == 0) {
            return;
        }
        int k = Math.min(clusterCount, n);
        // Starts from points spread evenly through the input.
        for (int c = 0; c < k; c++) {
            ColorPoint p = points.get((int) ((long) c * n / k));
            ColorPoint start = new ColorPoint(0);
            start.alpha = p.alpha;
            start.red = p.red;
            start.green = p.green;
            start.blue = p.blue;
            centroids.add(start);
        }
        for (int iteration = 0; iteration < maxIterations; iteration++) {
            boolean changed = false;
            for (int i = 0; i < n; i++) {
                int best = 0;
                double bestDistance = Double.MAX_VALUE;
                for (int c = 0; c < k; c++) {
                    double d = points.get(i).distanceTo(centroids.get(c));
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = c;
                    }
                }
                if (iteration == 0 || assignments[i] != best) {
                    assignments[i] = best;
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
            double[][] sums = new double[k][5];
            for (int i = 0; i < n; i++) {
                ColorPoint p = points.get(i);
                double[] sum = sums[assignments[i]];
                sum[0] += p.alpha;
                sum[1] += p.red;
                sum[2] += p.green;
                sum[3] += p.blue;
                sum[4]++;
            }
            // A cluster left without points keeps its centre.
            for (int c = 0; c < k; c++) {
                if (sums[c][4] > 0) {
                    ColorPoint centroid = centroids.get(c);
                    centroid.alpha = sums[c][0] / sums[c][4];
                    centroid.red = sums[c][1] / sums[c][4];
                    centroid.green = sums[c][2] / sums[c][4];
                    centroid.blue = sums[c][3] / sums[c][4];
                }
            }
        }
    }
}
