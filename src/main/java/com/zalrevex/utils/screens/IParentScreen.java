package com.zalrevex.utils.screens;

import android.content.Context;
import android.view.LayoutInflater;

import com.zalrevex.utils.andengine.AssetsResources;
import com.zalrevex.utils.andengine.MusicSoundManager;

/**
 * Основной интерфейс продителя для экранов. Родитель управляет всеми экранами.
 */
public interface IParentScreen<TypeScreen> {
	
	/**
	 * Метод вызывается, когда произошел старт нового экрана. Вызывается после вызова
	 * метода {@link IElementScreen#show()}. Можно использовать для обновления состояния экрана после
	 * отображения.
	 * @param screen : текущий отображенный экран
	 */
	public void onShowScreen(IScreen<TypeScreen> screen);

	/**
	 * Вызывается для получения общей версии ассетов.
	 * @return ресурсы к ассетам.
	 */
	public AssetsResources getAssetsResources();
	
	/**
	 * Вызывается для получения контекста.
	 * @return контекст.
	 */
	public Context getContext();
	
	/**
	 * Получить флаг
	 * @param flag: номер флага.
	 * @return значение
	 */
	public boolean getFlag(int flag);
	
	/**
	 * Установить флаг
	 * @param flag: номер флага.
	 * @param value: новое значание
	 */
	public void setFlag(int flag, boolean value);
	
	/**
	 * Вызвать отображение экрана соответствующего типу.
	 * @param screen : тип экрана, который надо показать
	 */
	public void showScreen(TypeScreen screen);
	
	/**
	 * Позволяет получать свежий инстанс layout-ингфлэйтора в любом месте приложения.
	 * @return layoutInflater - времменный объект для получения ioc элементов
	 */
	public LayoutInflater getLayoutInflater();
	/**
	 * Полученить объект для управления музыкальной частью.
	 * @return объект для управления звуковой частью
	 */
	public MusicSoundManager<?,?> getMusicSoundManager();
	
	/**
	 * Called by every LayoutScreen.OnClickListenerScreen click before the listener's own action,
	 * so it runs on the UI thread for each button press.
	 */
	public void playSoundClick();
	
	
	/**
	 * проиграть звуковой эффект
	 * @param type : тип эффекта
	 */
	public void playSound(Object type);
	/**
	 * Воспроизвести фоновой музыкальный трек
	 * @param string : имя файла
	 */
	public void playMusic(String string);
	/**
	 * Воспроизвести фоновую музыку
	 * @param type : тип трека
	 */
	public void playMusic(Object type);
	/**
	 * Остановить воспроизведение фоновой музыки
	 */
	public void stopMusic();
	
	public void finish();
	
	/**
	 * Отправить сообщение
	 * @param type : code
	 * @param params : аргументы
	 */
	public void sendMessage(int type, Object ... params);

}
