/*
 * Generates pseudo-random floats from a shared linear congruential seed; each call advances the
 * seed, and the two helpers scale the result.
 */
package com.valritor.shadows;

class bb_random{

	//random number seed
	static int bb_random_Seed;
	
	
	//returns float between 0 and 1
	public static float bb_random_Rnd(){
		bb_random_Seed = (bb_random_Seed * 1664525 + 1013904223); 
		// Bits 8 to 31 of the seed form a 24-bit value, and dividing it by 2^24 keeps the result
		// in [0, 1).
		return (((float)((bb_random_Seed>>8) & 0xffffff))  / 16777216.0f);
	}
	
	public static float bb_random_Rnd2(float min, float max){
		return bb_random_Rnd3(max - min) + min;
	}
	
	public static float bb_random_Rnd3(float range){
		return bb_random_Rnd() * range;
	}
}
