// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.audio.music;

/** The engine's music manager: each Music holds its own MediaPlayer. */
public class MusicManager {
}
