/*
 * Sorts people by their first pinyin letter through Collections.sort, which is stable, so the
 * expected order also shows that equal letters keep their input order.
 */
package com.lanbedex.czbossside.utils;

import static org.junit.Assert.assertEquals;

import com.lanbedex.czbossside.entity.PersonBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PinyinPersonComparatorTest {

    /**
     * Only the name and the first letter matter here; the name fills both name slots and the other
     * texts stay empty.
     */
    private static PersonBean person(String name, String firstPinYin) {
        return new PersonBean(false, name, name, "", "", firstPinYin);
    }

    @Test
    public void atComesFirstHashLastOthersByLetterAndEqualLettersKeepTheirOrder() {
        List<PersonBean> people = new ArrayList<>(Arrays.asList(person("h1", "#"), person("z", "Z"),
                person("b1", "B"), person("at", "@"), person("a", "A"), person("b2", "B"), person("h2", "#")));
        Collections.sort(people, new PinyinPersonComparator());
        StringBuilder order = new StringBuilder();
        for (PersonBean p : people) {
            order.append(p.getName()).append(' ');
        }
        assertEquals("at a b1 b2 z h1 h2 ", order.toString());
    }
}
