/*
 * Holds one test-drive question, whose options are themselves nested Question objects, forming a
 * tree. Equality and hashing cover all four fields, so two questions match only if their ids,
 * translation keys, allowed option counts and whole option trees match.
 */
package com.brisavia.msi.data.remote.dto.testdrive;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {

    @SerializedName("id")
    private Integer id;

    @SerializedName("translationKey")
    private String translationKey;

    /**
     * allowedOptions is a boxed Integer, so it stays null when the JSON omits it.
     */
    @SerializedName("allowedOptions")
    private Integer allowedOptions;

    @SerializedName("options")
    private List<Question> options;

    public Integer getAllowedOptions() {
        return this.allowedOptions;
    }

    public Integer getId() {
        return this.id;
    }

    public List<Question> getOptions() {
        return this.options;
    }

    public String getTranslationKey() {
        return this.translationKey;
    }

    /**
     * The getClass() check means an instance of a subclass never equals a plain Question.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (getClass() != object.getClass()) {
                return false;
            }
            boolean z = true;
            Question question = (Question) object;
            Integer num = this.id;
            // Each field is compared null-safely: two nulls match, and a null against a value
            // fails.
            if (num == null ? question.id != null : !num.equals(question.id)) {
                return false;
            }
            String str = this.translationKey;
            if (str == null ? question.translationKey != null : !str.equals(question.translationKey)) {
                return false;
            }
            Integer num2 = this.allowedOptions;
            if (num2 == null ? question.allowedOptions != null : !num2.equals(question.allowedOptions)) {
                return false;
            }
            // z starts true, so two null option lists count as equal. Otherwise List.equals
            // compares element by element, calling Question.equals on every nested option.
            List list = this.options;
            List list2 = question.options;
            if (list != null) {
                z = list.equals(list2);
            } else if (list2 != null) {
                z = false;
            }
            return z;
        }
        return false;
    }

    /**
     * The fields are folded as ((h(id)*31 + h(key))*31 + h(allowed))*31 + h(options), with null
     * counting as 0. For example, id 1 with all other fields null gives 1*31 = 31, then 31*31 =
     * 961, then 961*31 = 29791, plus 0, which is 29791.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = (this.id != null ? this.id.hashCode() : 0) * 31;
        String str = this.translationKey;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = this.allowedOptions;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        List list = this.options;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }
}
