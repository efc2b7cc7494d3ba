/*
 * Carries one person's checked flag, value, name, role, avatar and first pinyin letter. The
 * no-argument constructor allows an empty instance that is filled in through the setters.
 */
package com.lanbedex.czbossside.entity;

public class PersonBean extends ModelSrlzb {

    private boolean isChecked;
    private String value;
    private String Name;
    private String Role;
    private String Avator;
    private String FirstPinYin;//首字母

    public PersonBean() {
    }

    public PersonBean(boolean isChecked, String value, String name, String role, String avator, String firstPinYin) {
        this.isChecked = isChecked;
        this.value = value;
        // The field Name differs from the parameter name only by case, so the bare assignment
        // reaches the field. The same holds for Role, Avator and FirstPinYin on the following
        // lines.
        Name = name;
        Role = role;
        Avator = avator;
        FirstPinYin = firstPinYin;
    }

    public String getRole() {
        return Role;
    }

    /**
     * Here the parameter has the same spelling as the field, so this. is required. Without it the
     * value would be assigned back to the parameter and the field would stay unchanged.
     */
    public void setRole(String Role) {
        this.Role = Role;
    }


    public String getAvator() {
        return Avator;
    }

    public void setAvator(String Avator) {
        this.Avator = Avator;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFirstPinYin() {
        return FirstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        FirstPinYin = firstPinYin;
    }
}
