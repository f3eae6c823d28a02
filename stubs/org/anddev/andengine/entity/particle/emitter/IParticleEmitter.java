// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.entity.particle.emitter;

/** Where a particle system's particles start. */
public interface IParticleEmitter {
}
