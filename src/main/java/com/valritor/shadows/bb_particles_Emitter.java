/*
 * Runs a particle effect as a scene node. Each update first runs the node's own actions and
 * children. While emitting, it then turns the varied emission rate into whole new particles, and
 * it moves, ages and removes the live ones. Particles are float arrays that are reused through a
 * pool, which m_cacheParticles can fill ahead of time. Once f_emittedParticleCount reaches
 * f_maxEmittedParticles, emitting is switched off. Rendering draws each particle in the emitter's
 * own frame as a square centred on its point.
 */
package com.valritor.shadows;

/**
 * Emits image particles from its position while emitting, up to f_maxEmittedParticles a burst;
 * they fly, turn, grow, fade and die by their set rates. Each rate comes with a random variation.
 */
class bb_particles_Emitter extends bb_node2d_Node2d {
	bb_graphics_Image f_image=null;
	int f_maxEmittedParticles=0;
	int f_emittedParticleCount=0;
	boolean f_emitting=false;
	float f_emissionAngle=.0f;
	float f_emissionAngleVar=.0f;
	float f_particleAngleVar=.0f;
	float f_size=.0f;
	float f_sizeVar=.0f;
	float f_fadeRate=.0f;
	float f_fadeRateVar=.0f;
	float f_emissionRate=.0f;
	float f_emissionRateVar=.0f;
	float f_speed=.0f;
	float f_speedVar=.0f;
	float f_angularVelocity=.0f;
	float f_angularVelocityVar=.0f;
	float f_growthRate=.0f;
	float f_lifespan=.0f;
	float f_lifespanVar=.0f;
	/**
	 * The fraction of a particle owed by the emission rate, carried from frame to frame.
	 */
	float f_emitDebt=.0f;
	/**
	 * Live particles, each a float[9] laid out as m_update describes.
	 */
	java.util.ArrayList<float[]> f_particles=new java.util.ArrayList<float[]>();
	/**
	 * Arrays of dead particles, kept so they can be reused.
	 */
	java.util.ArrayList<float[]> f_pool=new java.util.ArrayList<float[]>();

	public bb_particles_Emitter g_new(bb_graphics_Image t_image,Object t_emitter,Object t_parent){
		super.g_new();
		f_image=t_image;
		return this;
	}
	public void m_setParticleSize(float t_size,float t_var){
		f_size=t_size;
		f_sizeVar=t_var;
	}
	public void m_setFadeRate(float t_rate,float t_var){
		f_fadeRate=t_rate;
		f_fadeRateVar=t_var;
	}
	public void m_setEmissionRate(float t_rate,float t_var){
		f_emissionRate=t_rate;
		f_emissionRateVar=t_var;
	}
	public void m_setParticleSpeed(float t_speed,float t_var){
		f_speed=t_speed;
		f_speedVar=t_var;
	}
	public void m_setParticleAngularVelocity(float t_velocity,float t_var){
		f_angularVelocity=t_velocity;
		f_angularVelocityVar=t_var;
	}
	public void m_setParticleGrowthRate2(float t_rate){
		f_growthRate=t_rate;
	}
	public void m_setParticleLifespan(float t_seconds,float t_var){
		f_lifespan=t_seconds;
		f_lifespanVar=t_var;
	}
	/**
	 * Only grows the pool; a pool that already holds t_count or more arrays is left as it is.
	 */
	public void m_cacheParticles(int t_count){
		while(f_pool.size()<t_count){
			f_pool.add(new float[9]);
		}
	}
	static float g_vary(float t_value,float t_var){
		return t_value+bb_random.bb_random_Rnd2(-t_var,t_var);
	}
	/**
	 * A particle is x, y, x speed, y speed, angle, size, alpha, life left and turn speed, per second rates
	 * applied by the frame time.
	 */
	@Override
	public void m_update(int t_frameMs){
		super.m_update(t_frameMs);
		float t_s=t_frameMs/1000.0f;
		if(f_emitting){
			// The rate is particles per second: at 30/s with 50 ms frames the debt grows by 1.5 a
			// frame, so with no variation the frames alternate between emitting 1 and 2 particles.
			f_emitDebt+=g_vary(f_emissionRate,f_emissionRateVar)*t_s;
			// Emission can stop partway through a frame's debt when the total reaches the maximum;
			// the leftover debt is cleared below.
			while(f_emitDebt>=1 && f_emittedParticleCount<f_maxEmittedParticles){
				f_emitDebt-=1;
				float[] t_p=f_pool.isEmpty() ? new float[9] : f_pool.remove(f_pool.size()-1);
				double t_dir=Math.toRadians(g_vary(f_emissionAngle,f_emissionAngleVar));
				float t_speed=g_vary(f_speed,f_speedVar);
				// Particles start at (0,0) of the node's frame, its box's top-left corner, because
				// m_render draws in that frame.
				t_p[0]=0;
				t_p[1]=0;
				t_p[2]=(float)(t_speed*Math.cos(t_dir));
				t_p[3]=(float)(t_speed*Math.sin(t_dir));
				t_p[4]=g_vary(0,f_particleAngleVar);
				// Here the variation is a fraction of the size, not an absolute amount as for the
				// other rates.
				t_p[5]=f_size*(1+bb_random.bb_random_Rnd2(-f_sizeVar,f_sizeVar));
				// Alpha starts at 1, and the fade rate is added each second, so only a negative
				// rate fades particles out.
				t_p[6]=1;
				t_p[7]=g_vary(f_lifespan,f_lifespanVar);
				t_p[8]=g_vary(f_angularVelocity,f_angularVelocityVar);
				f_particles.add(t_p);
				f_emittedParticleCount+=1;
			}
			if(f_emittedParticleCount>=f_maxEmittedParticles){
				f_emitting=false;
				f_emitDebt=0;
			}
		}
		// Iterates over a copy because dead particles are removed from f_particles inside the
		// loop.
		for(float[] t_p:new java.util.ArrayList<float[]>(f_particles)){
			t_p[0]+=t_p[2]*t_s;
			t_p[1]+=t_p[3]*t_s;
			t_p[4]+=t_p[8]*t_s;
			t_p[5]+=f_growthRate*t_s;
			// The fade variation is drawn again every frame, not once per particle.
			t_p[6]+=g_vary(f_fadeRate,f_fadeRateVar)*t_s;
			t_p[7]-=t_s;
			// A particle dies when its life runs out, it shrinks to zero or it fades out; its
			// array then goes back to the pool.
			if(t_p[7]<=0 || t_p[5]<=0 || t_p[6]<=0){
				f_particles.remove(t_p);
				f_pool.add(t_p);
			}
		}
	}
	@Override
	public void m_render(){
		for(float[] t_p:f_particles){
			bb_graphics.bb_graphics_PushMatrix();
			bb_graphics.bb_graphics_Translate(t_p[0],t_p[1]);
			bb_graphics.bb_graphics_Rotate(t_p[4]);
			// Alpha pushed above 1 by a positive fade rate is capped at 1 for drawing.
			bb_graphics.bb_graphics_SetColor(f_color,Math.min(1,t_p[6]));
			// Draws the image as a square t_p[5] units wide, centred on the particle.
			bb_graphics.bb_graphics_DrawImage2(f_image,-t_p[5]*0.5f,-t_p[5]*0.5f,t_p[5],t_p[5]);
			bb_graphics.bb_graphics_PopMatrix();
		}
	}
}
