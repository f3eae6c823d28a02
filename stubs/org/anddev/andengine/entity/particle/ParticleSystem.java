// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.entity.particle;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.emitter.IParticleEmitter;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** Particles only show when drawn, and nothing is drawn here: none are made. */
public class ParticleSystem extends Entity {

	public ParticleSystem(final IParticleEmitter pParticleEmitter, final float pMinRate, final float pMaxRate,
			final int pMaxParticles, final TextureRegion pTextureRegion) {
		super(0, 0);
	}
}
