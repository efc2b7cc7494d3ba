/*
 * Orders PersonBean entries by their first-pinyin key: equal keys compare as 0, "@" sorts first,
 * "#" sorts last, and any other pair compares its keys as strings.
 */
package com.lanbedex.czbossside.utils;

import com.lanbedex.czbossside.entity.PersonBean;

import java.util.Comparator;

/**
 * 人员列表按拼音分组排序
 */
public class PinyinPersonComparator implements Comparator<PersonBean>{
    @Override
    public int compare(PersonBean person1, PersonBean person2) {
        // 首字母相同视为相等
        if(person1.getFirstPinYin().equals(person2.getFirstPinYin())){
            // Checking equality first makes "@" against "@", or "#" against "#", equal instead of
            // falling into the branches below.
            return 0;
        }
        // 按照名字排序
        if(person1.getFirstPinYin().equals("@") || person2.getFirstPinYin().equals("#")){
            // “@”排在最前，“#”排在最后；
            return -1; //负数，num1 排在 num2 前面
        }else if(person1.getFirstPinYin().equals("#") || person2.getFirstPinYin().equals("@")){
            // “@”排在最前，“#”排在最后；
            return 1; //正数，num1 排在 num2 后面
        } else{
            // 其余按拼音升序
            return person1.getFirstPinYin().compareTo(person2.getFirstPinYin());
        }
    }
}
