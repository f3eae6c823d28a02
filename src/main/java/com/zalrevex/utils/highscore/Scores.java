package com.zalrevex.utils.highscore;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Хранилище для рекордов
 *
 */
public class Scores {
	
	public static final String CHAR_SPLITER=";";
	
	/**
	 * Максимальное количество хранимых рекордов
	 */
	public int maxScores;

	/**
	 * Список рекордов.
	 */
	private ArrayList<Score> scores;
	
	private String nameProperty;
	
	/**
	 *	Конструктор.
	 * @param pMaxScores : максимальное количество рекордов
	 * @param name : имя свойства в настройках
	 */
	public Scores(int pMaxScores, String name)
	{
		maxScores = pMaxScores;
		scores=new ArrayList<Score>();
		nameProperty=name;
	}
	
	/**
	 * загрузить рекорды
	 * @param data : данные о рекордах
	 */
	public void load(String data) {
		clear();
		// Each saved entry is a Score's toString plus ";". String.split drops trailing empty
		// strings, so the final separator adds no extra element.
		String[] strs=data.split(CHAR_SPLITER);
		for (String string : strs) {
			if(!data.equals(""))
				add(new Score(string));
		}
		Collections.sort(scores);
	}
	
	/**
	 * Добавить результат
	 * @param score : результат
	 * @return удалось добавить
	 */
	public boolean add(Score score)
	{
		boolean added=false;
		// The list stays in Score's compareTo order, which canAdd and getAddPlace treat as highest
		// first. Entries beyond maxScores are cut from the end.
		if(canAdd(score.getScore()))
		{
			added=scores.add(score);
			Collections.sort(scores);
			while(scores.size()>maxScores)
				scores.remove(scores.size()-1);
		}
		return added;
	}

	/**
	 * Добавить результат
	 * @param name : имя
	 * @param score : количество очков
	 * @return удалось добавить
	 */
	public boolean add(String name, float score) {
		// The cast truncates toward zero, e.g. 12.9 becomes 12.
		return add(new Score(name, (int) score)); 
	}

	/**
	 * Пытается добавить результат в рекорды
	 * @param score : новый результат
	 * @return может добавить
	 */
	public boolean canAdd(float score) {
		if(score<0)
			return false;
		// When the table is full, a score must beat the lowest, since a tie sorts after it and is
		// cut. For example, with max 3 and [50, 40, 30], adding 30 is refused.
		if(scores.size()<=0||scores.size()<maxScores)
			return true;
		if(scores.get(scores.size()-1).getScore()>=score)
			return false;
		return true;
	}
	
	/**
	 * Узнать потенциальное место в рейтинге если добавить результат.
	 * @return порядковое место
	 */
	public int getAddPlace(float score)
	{
		// For example, [50, 40, 30] with 45 gives place 2. A tie goes after the equal score, so 40
		// gives place 3.
		for(int i=0;i<scores.size();i++)
			if(scores.get(i).getScore()<score)
				return i+1;
		return scores.size()+1; 
	}

	/**
	 * Добавить все результаты.
	 * @param collection : значения
	 * @return boolean
	 */
	public boolean addAll(Collection<? extends Score> collection) {
		// Skips canAdd, sorting and the maxScores limit.
		return scores.addAll(collection);
	}
	
	/**
	 * очистить рекорды.
	 */
	public void clear()
	{
		scores.clear();
	}

	/**
	 * Returns the live list, so changes made through it change this table.
	 */
	public List<Score> getScores() {
		return scores;
	}
	
	/**
	 * Получить данные для сохранения
	 */
	@Override
	public String toString()
	{
		StringBuffer buffer=new StringBuffer();
		for (Score score : scores) {
			buffer.append(score).append(CHAR_SPLITER);
		}
		return buffer.toString();
	}

	/**
	 * Загрузить данные
	 * @param preference : настройки
	 */
	public void load(SharedPreferences preference) {
		load(preference.getString(nameProperty, ""));
	}

	/**
	 * Сохранить данные
	 * @param preference : настройки
	 */
	public void save(SharedPreferences preference) {
		SharedPreferences.Editor edit=preference.edit();
		// commit writes synchronously on the calling thread.
		edit.putString(nameProperty, toString());
		edit.commit();
	}
	
	/**
	 * Сброс результатов.
	 */
	public void reset()
	{
		clear();
	}

	/**
	 * @return количество результатов
	 */
	public int size() {
		return scores.size();
	}
}
