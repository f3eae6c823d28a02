package com.zalrevex.utils.screens;

/**
 * Интерфейс, символизирующий тип диалога. Необходимо для удобного перечисления типов всех диалогов
 */
public interface ITypeDialog<TypeScreen> {
	
	/**
	 * Вызывается для создания соответствующего значению диалога.
	 * @param parent : родитель диалога
	 * @return соответствующий диалог
	 */
	public abstract IDialog<? extends ITypeDialog<TypeScreen>> createDialog(IParentDialog<? extends ITypeDialog<TypeScreen>,TypeScreen> parent);
}
