package unnamed;

/**
 * Matches exactly one char value; apply unboxes its argument, so a null or non-Character input
 * throws.
 */
public final class CharEqualsMatcher implements CharPredicate { // Объявление класса и реализация интерфейса CharPredicate для сопоставления символов.
    public final char value; // Публичное финальное поле для хранения значения сопоставления.

    public CharEqualsMatcher(char value) { // Конструктор класса с параметром, представляющим значение сопоставления.
        this.value = value;
    }

    public final boolean matchesChar(char c) { // Проверяет, совпадает ли символ с заданным значением.
        return c == value;
    }

    @Override
    public final String toString() { // Переопределенный метод toString для представления объекта класса в виде строки.
        // Slots 2 to 5 are placeholders; the loop below overwrites all four with hex digits.
        char[] array = new char[6];
        array[0] = '\\';
        array[1] = 'u';
        array[2] = 0;
        array[3] = 0;
        array[4] = 0;
        array[5] = 0;
        char c = value;
        for (int index = 0; index < 4; index++) {
            array[5 - index] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        return MiscUtilsKt.concatThree("CharMatcher.is('", String.copyValueOf(array), "')");
        // Форматирование строки для представления сопоставления символов.
    }

    @Override
    public final boolean apply(Object o) { // Приводит объект к Character и проверяет совпадение.
        return matchesChar((Character) o);
    }
}
