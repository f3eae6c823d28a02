package com.zalrevex.utils.andengine;

import com.zalrevex.space_blast.LogBB2;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.music.MusicUtils;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;

/**
 * Класс для управления общим музыкально - звуковым состоянием игры.
 * @param <Musics> тип enum для перечисления типов музыки
 * @param <Sounds> тип enum для перечисления типов звуков
 */
public class MusicSoundManager<Musics extends Enum<Musics>,Sounds extends Enum<Sounds>> {

	/**
	 * Раздрешение на звуковые эффекты
	 */
	private boolean allowSound=true;
	
	/**
	 * Текущий фоновый звук
	 */
	private Music bgMusic;
	
	/**
	 * Текущий тип фоновой музыки
	 */
	private Musics currentMusic;
	
	/**
	 * Родитель
	 */
	private IParentSounds<Musics,Sounds> parent;
	
	/**
	 * Массив всех звуковых эффектов
	 */
	private Map<Sounds,Sound> mapSounds;
	
	/**
	 * Массив всех зкрузенных музыкальных треков 
	 */
	private EnumMap<Musics,Music> mapMusic;
	
	/**
	 * Конструктор.
	 * @param parent : Родитель
	 * @param sounds : класс для enum звуковых эффектов
	 * @param musics : класс для enum музыкальных треков
	 */
	public MusicSoundManager(IParentSounds<Musics,Sounds> parent, Class<Sounds> sounds, Class<Musics> musics)
	{
		this.parent=parent;
		// EnumMap needs the enum class at runtime, so these class arguments must match the Musics
		// and Sounds type parameters.
		mapSounds=new EnumMap<Sounds, Sound>(sounds);
		mapMusic=new EnumMap<Musics, Music>(musics);
	}
	
	/**
	 * Создать звук эффект
	 * @param sound: тип звукового эффекта
	 * @return ссылку на созданный эффект
	 * @throws IOException
	 */
	public Sound createSound(final Sounds sound) throws IOException
	{
		// The new effect replaces any Sound already stored for this type. The earlier one is not
		// released here.
		Sound created=SoundFactory.createSoundFromAsset(parent.getSoundManager(), parent.getContext(), parent.getFileSound(sound));
		mapSounds.put(sound, created);
		return created;
	}
	
	/**
	 * Создать фоновую музыку.
	 * @param music : тип музыки
	 * @return ссылку на созданный трек
	 */
	public Music createMusic(Musics music)
	{
		LogBB2.d("Create Music<<<"+music);
		Music tmpMusic=null;
		String file=parent.getFileMusic(music);
		LogBB2.d("Create Music id="+file);
		// When the parent gives no file, or loading throws, null is stored for the type. A later
		// playMusic(type) then clears the background track and plays nothing.
		if(file!=null)
			try {
				LogBB2.memory();
				tmpMusic = MusicFactory.createMusicFromAsset(parent.getMusicManager(), parent.getContext(), file);
				if(tmpMusic!=null)
					tmpMusic.setLooping(true);
			} catch (IllegalStateException e) {
				LogBB2.e(e);
			} catch (IOException e) {
				LogBB2.e(e);
			}
		// Stored even when null, overwriting any earlier track of the same type.
		mapMusic.put(music,tmpMusic);
		return tmpMusic;
	}
	
	/**
	 * Создать музыку из файла
	 * @param fileName : имя файла
	 * @return ссылку на созданный трек
	 * @throws IOException
	 */
	public Music createMusic(String fileName) throws IOException
	{
		Music tmpMusic=null;
		LogBB2.d("Create Music "+fileName);
		if(fileName!=null)
		{
			LogBB2.memory();
			// Unlike createMusic(Musics), the track is not put in mapMusic, and IOException
			// reaches the caller.
			tmpMusic = MusicUtils.createMusic(parent, fileName);
			if(tmpMusic!=null)
				tmpMusic.setLooping(true);
		}
		return tmpMusic;
	}
	
	/**
	 * Сменить фоновый словый трек
	 * @param music : новый трек
	 */
	private void changeMusic(Music music)
	{
		// The old track is handled before the field is replaced; once the field changes, the old
		// track can no longer be reached through it.
		stopMusic();
		bgMusic=music;
		playMusic();
	}
	
	/**
	 * Воспроизвести фоновую музыку
	 * @param music : тип трека
	 */
	public void playMusic(Musics music) {
		LogBB2.d("Play Music %s", music);
		changeMusic(mapMusic.get(music));
		// currentMusic is set after changeMusic, so stopMusic inside it still sees the previous
		// track's type. A track from mapMusic is only paused so it can be reused; a file track
		// (currentMusic null) is stopped.
		currentMusic=music;
	}

	/**
	 * запустить воспроизведнение
	 */
	public void playMusic() {
		LogBB2.d("Play Current Music");
		if (this.bgMusic != null && allowSound) {
			LogBB2.d("Start play Music");
			bgMusic.play();
		}
	}
	
	/**
	 * Остановить воспроизведение фоновой музыки
	 */
	public void stopMusic() {
		LogBB2.d("Stop Music");
		if (this.bgMusic != null) {
			// Null currentMusic means the track came from a file and is not kept in mapMusic.
			if(currentMusic==null)
			{
				LogBB2.d("Start stop Music");
				if(bgMusic.isPlaying())
					bgMusic.stop();
				bgMusic.release();
				bgMusic=null;
			}
			else
				pauseMusic();
		}
		// After stopMusic, bgMusic is always null, so playMusic() does nothing until a new track
		// is assigned.
		bgMusic=null;
		
	}
	
	/**
	 * проиграть звуковой эффект
	 * @param typeSound : тип эффекта
	 */
	public void playSound(Sounds typeSound)
	{
		Sound sound=mapSounds.get(typeSound);
		if(sound!=null&&allowSound)
			sound.play();
	}
	
	/**
	 * Воспроизвести фоновой музыкальный трек
	 * @param fileName : имя файла
	 */
	public void playMusic(String fileName)
	{
		LogBB2.d("Play music %s", fileName);
		try {
			changeMusic( createMusic(fileName));
			// Marks the track as not cached, so the next stopMusic takes the stop branch instead
			// of pausing.
			currentMusic=null;
			playMusic();
		} catch (IOException e) {
			LogBB2.e(e);
		}
		
	}

	/**
	 * Разрешение звука и фоновой музыки
	 * @param isChecked : разрешить проигрывание, если true
	 */
	public void setAllowSound(boolean isChecked) {
		LogBB2.i("setAllowSound:"+isChecked);
		this.allowSound=isChecked;
		// Turning sound off only pauses the track and keeps it assigned, so turning it on resumes
		// the same track. playSound also checks this flag.
		if(allowSound)
			playMusic();
		else
			pauseMusic(true);
	}

	/**
	 * Разрешить воспроизведение фоновой музыки
	 * @param has : разрешить
	 */
	public void setBGMusic(boolean has) {
		if(has)
			playMusic();
		else
			pauseMusic();
	}

	/**
	 * Сделать паузу проигрывания фоновой мелодии.
	 */
	public void pauseMusic() {
		pauseMusic(false);
	}
	
	/**
	 * Pauses only a track that is assigned and playing. The track stays assigned, so playMusic()
	 * can resume it.
	 */
	public void pauseMusic(boolean force)
	{
		LogBB2.d("Pause Music");
		if (bgMusic!=null && bgMusic.isPlaying()) {
			LogBB2.d("Pause Music %s! allow=%s",currentMusic,allowSound);
			bgMusic.pause();
		}
	}
}
