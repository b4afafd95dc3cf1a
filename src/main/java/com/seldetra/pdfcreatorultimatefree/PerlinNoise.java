package com.seldetra.pdfcreatorultimatefree;

import java.util.Random;

public final class PerlinNoise
{

	/**
	 * Unseeded, so the tables and the noise pattern differ on every process start.
	 */
	static Random random = new Random();
	/**
	 * 514 entries hold 256 values plus a copy of the first 258. Sums like permutation[nx0] + ny0
	 * (at most 510) can then be used as indexes without wrapping.
	 */
	static int permutation[] = new int[514];
	static float gradients3[][] = new float[514][3];
	static float gradients2[][] = new float[514][2];
	static float gradients1[] = new float[514];
	/**
	 * True until the tables are built. The first noise call clears it and runs initTables.
	 */
	static boolean initialized = true;

    /**
     * noise1D(float) -> float
     * @param x x Coordinate to return a 1D Perlin value for.
     * @return float noise.
     */
    public static float noise1D(float x) {
		int nx0, nx1;
		float rx0, rx1, sx, t, u, v;
		float PERLIN_PRECISION = 2.3f;

		if (initialized) {
			initialized = false;
			initTables();
		}

		// The 4096 offset keeps inputs above -4096 positive, so the int cast acts as floor and rx0
		// stays in 0..1.
		x = x + 4096;
		// Masking with 255 makes the lattice repeat every 256 units.
		nx0 = ((int)x) & 255;
		nx1 = (nx0 + 1) & 255;
		rx0 = x - (int)x;
		rx1 = rx0 - 1;
		sx = fade(rx0);
		u = rx0 * gradients1[permutation[nx0]];
		v = rx1 * gradients1[permutation[nx1]];
		// At whole-number x, rx0 and sx are both 0, so the noise is 0 there.
		t = u + sx * (v - u);
		t = t * PERLIN_PRECISION;
		return t;
	}

    /**
     * noise2D(float,float) -> float
     * @param x x Coordinate to return a 2D Perlin value for.
     * @param y y Coordinate to return a 2D Perlin value for.
     * @return float x,y noise
     */
	public static float noise2D(float x, float y)
	{
		int nx0, nx1, ny0, ny1, b00, b01, b10, b11;
		float rx0, rx1, ry0, ry1;
		float q[];
		float sx, sy, a, b, t, u, v;
		float PERLIN_PRECISION = 1.5f;

		if (initialized) {
			initialized = false;
			initTables();}

		x = x + 4096;
		nx0 = ((int)x) & 255;
		nx1 = (nx0 + 1) & 255;
		rx0 = x - (int)x;
		rx1 = rx0 - 1;

		y = y + 4096;
		ny0 = ((int)y) & 255;
		ny1 = (ny0 + 1) & 255;
		ry0 = y - (int)y;
		ry1 = ry0 - 1;

		b00 = permutation[permutation[nx0] + ny0];
		b10 = permutation[permutation[nx1] + ny0];
		b01 = permutation[permutation[nx0] + ny1];
		b11 = permutation[permutation[nx1] + ny1];

		sx = fade(rx0);
		sy = fade(ry0);

		q = gradients2[b00];
		u = rx0 * q[0] + ry0 * q[1];
		q = gradients2[b10];
		v = rx1 * q[0] + ry0 * q[1];
		a = u + sx * (v - u);

		q = gradients2[b01];
		u = rx0 * q[0] + ry1 * q[1];
		q = gradients2[b11];
		v = rx1 * q[0] + ry1 * q[1];
		b = u + sx * (v - u);

		t = a + sy * (b - a);
		t = t * PERLIN_PRECISION;
		return t;
	}

    /**
     * noise3D(float,float,float) -> float
     * @param x x Coordinate to return a 3D Perlin value for.
     * @param y y Coordinate to return a 3D Perlin value for.
     * @param z z Coordinate to return a 3D Perlin value for.
     * @return float x,y,z noise
     */
	public static float noise3D(float x, float y, float z)
	{
		int nx0, nx1, ny0, ny1, nz0, nz1, b00, b01, b10, b11;
		float rx0, rx1, ry0, ry1, rz0, rz1;
		float q[];
		float sx, sy, sz, a, b, c, d, t, u, v;
		int i, j;
		float PERLIN_PRECISION = 1.5f;

		if (initialized) {
			initialized = false;
			initTables();}

		x = x + 4096;
		nx0 = ((int)x) & 255;
		nx1 = (nx0 + 1) & 255;
		rx0 = x - (int)x;
		rx1 = rx0 - 1;

		y = y + 4096;
		ny0 = ((int)y) & 255;
		ny1 = (ny0 + 1) & 255;
		ry0 = y - (int)y;
		ry1 = ry0 - 1;

		z = z + 4096;
		nz0 = ((int)z) & 255;
		nz1 = (nz0 + 1) & 255;
		rz0 = z - (int)z;
		rz1 = rz0 - 1;
		i = permutation[nx0];
		j = permutation[nx1];
		b00 = permutation[i + ny0];
		b10 = permutation[j + ny0];
		b01 = permutation[i + ny1];
		b11 = permutation[j + ny1];
		sx = fade(rx0);
		sy = fade(ry0);
		sz = fade(rz0);

		q = gradients3[b00 + nz0];
		u = rx0 * q[0] + ry0 * q[1] + rz0 * q[2];
		q = gradients3[b10 + nz0];
		v = rx1 * q[0] + ry0 * q[1] + rz0 * q[2];
		a = u + sx * (v - u);

		q = gradients3[b01 + nz0];
		u = rx0 * q[0] + ry1 * q[1] + rz0 * q[2];
		q = gradients3[b11 + nz0];
		v = rx1 * q[0] + ry1 * q[1] + rz0 * q[2];
		b = u + sx * (v - u);

		c = a + sy * (b - a);

		q = gradients3[b00 + nz1];
		u = rx0 * q[0] + ry0 * q[1] + rz1 * q[2];
		q = gradients3[b10 + nz1];
		v = rx1 * q[0] + ry0 * q[1] + rz1 * q[2];
		a = u + sx * (v - u);

		q = gradients3[b01 + nz1];
		u = rx0 * q[0] + ry1 * q[1] + rz1 * q[2];
		q = gradients3[b11 + nz1];
		v = rx1 * q[0] + ry1 * q[1] + rz1 * q[2];

		b = u + sx * (v - u);
		d = a + sy * (b - a);
		t = c + sz * (d - c);
		t = t * PERLIN_PRECISION;
		return t;
	}

	/**
	 * turbulence(float, float, float, float) -> float
	 * @param x
	 * @param y
	 * @param z
	 * @param max_frequency
	 * @return sum of abs(noise3D(x * f, y * f, z * f)) / f for f = 1, 2, 4, ... up to max_frequency
	 */
	public static float turbulence(float x, float y, float z, float max_frequency)
	{
		float sum = 0, f;

		// Each octave doubles the frequency and halves the weight. max_frequency 4 sums f = 1, 2
		// and 4, and anything below 1 returns 0.
		for (f = 1; f <= max_frequency; f *= 2) {
			sum += Math.abs(noise3D(x * f, y * f, z * f)) / f;}

		return sum;
	}

	private static int nextPositiveInt()
	{
		// Clearing the sign bit keeps the later % results non-negative.
		return random.nextInt() & 0x7fffffff;
	}

	private static float fade(float t) {return t * t * (3 - 2 * t); }

	private static void initTables()
	{
		float s;
		int i;
		int j;
		int k;
		int B = 256;
		int B2 = 512;

		for (i = 0; i < B; i++) {
			permutation[i] = i;
			// (0..511 - 256) / 256 gives values from -1 up to 255/256.
			gradients1[i] = ((nextPositiveInt() % B2) - B) / (float)B;
			do {
				for (k = 0; k < 2; k++) {
					gradients2[i][k] = ((nextPositiveInt() % B2) - B) / (float)B;}
				s = (float) Math.sqrt(gradients2[i][0] * gradients2[i][0] + gradients2[i][1] * gradients2[i][1]);
			} while (s == 0);
			// Scaling to unit length leaves only the direction random.
			gradients2[i][0] /= s;
			gradients2[i][1] /= s;
			do {
				for (k = 0; k < 3; k++) {
					gradients3[i][k] = ((nextPositiveInt() % B2) - B) / (float)B;}
				s = (float) Math.sqrt( gradients3[i][0] * gradients3[i][0] + gradients3[i][1] * gradients3[i][1] + gradients3[i][2] * gradients3[i][2]);
			} while (s == 0);
			gradients3[i][0] /= s;
			gradients3[i][1] /= s;
			gradients3[i][2] /= s;
		}
		// Swapping entries with random ones keeps permutation a rearrangement of 0..255.
		for (i = B - 1; i >= 0; i--) {
			k = permutation[i];
			permutation[i] = permutation[j = nextPositiveInt() % B];
			permutation[j] = k;}
		// Copies entries 0..257 into 256..513, so offset lookups see the same values.
		for (i = 0; i < B + 2; i++) {
			permutation[B + i] = permutation[i];
			gradients1[B + i] = gradients1[i];
			for (j = 0; j < 2; j++) {
				gradients2[B + i][j] = gradients2[i][j];}
			for (j = 0; j < 3; j++) {
				gradients3[B + i][j] = gradients3[i][j]; } }
	}

}
