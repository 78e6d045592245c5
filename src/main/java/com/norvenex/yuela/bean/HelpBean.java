/*
 * Maps a JSON payload onto a tree of static nested classes using Gson's @SerializedName. The
 * snake_case keys in the annotations decide the wire format, so the camelCase Java names can
 * change freely. The root holds a navigation list plus three sections, and the question section
 * nests a list of categories, each with its own list of questions. Numeric fields are boxed
 * Integers, so a missing key leaves null instead of 0, and unboxing such a value into an int
 * throws NullPointerException.
 */
package com.norvenex.yuela.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpBean {

    /**
     * Changing an annotation value changes which JSON key fills the field; changing only the Java
     * name does not.
     */
    @SerializedName("category_navigation")
    private List<CategoryNavigationBean> categoryNavigation;
    @SerializedName("complaint")
    private ComplaintBean complaint;
    @SerializedName("question_and_answer")
    private QuestionAndAnswerBean questionAndAnswer;
    @SerializedName("redemption")
    private RedemptionBean redemption;

    public List<CategoryNavigationBean> getCategoryNavigation() {
        return categoryNavigation;
    }

    public ComplaintBean getComplaint() {
        return complaint;
    }

    public QuestionAndAnswerBean getQuestionAndAnswer() {
        return questionAndAnswer;
    }

    public RedemptionBean getRedemption() {
        return redemption;
    }

    public void setCategoryNavigation(List<CategoryNavigationBean> categoryNavigation) {
        this.categoryNavigation = categoryNavigation;
    }

    public void setComplaint(ComplaintBean complaint) {
        this.complaint = complaint;
    }

    public void setQuestionAndAnswer(QuestionAndAnswerBean questionAndAnswer) {
        this.questionAndAnswer = questionAndAnswer;
    }

    public void setRedemption(RedemptionBean redemption) {
        this.redemption = redemption;
    }

    /**
     * Declared static, so it can be constructed without an enclosing HelpBean instance.
     */
    public static class CategoryNavigationBean {

        /**
         * Boxed Integer, so categoryId == 5 unboxes it and throws NullPointerException when the
         * key was missing, whereas Integer.valueOf(5).equals(categoryId) just returns false.
         */
        @SerializedName("category_id")
        private Integer categoryId;
        @SerializedName("category_name")
        private String categoryName;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }

    /**
     * Has the same two keys as RedemptionBean, yet the types are distinct, so an instance of one
     * cannot be passed where the other is expected.
     */
    public static class ComplaintBean {

        /**
         * Null when the payload omits is_show, so test for null before unboxing it in a condition
         * such as isShow == 1.
         */
        @SerializedName("is_show")
        private Integer isShow;
        @SerializedName("title")
        private String title;

        public Integer getIsShow() {
            return isShow;
        }

        public String getTitle() {
            return title;
        }

        public void setIsShow(Integer isShow) {
            this.isShow = isShow;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class QuestionAndAnswerBean {

        @SerializedName("is_show")
        private Integer isShow;
        @SerializedName("title")
        private String title;
        /**
         * Null if the list key is absent and empty if it is an empty array, so readers must handle
         * both cases.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public Integer getIsShow() {
            return isShow;
        }

        public String getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setIsShow(Integer isShow) {
            this.isShow = isShow;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Uses the same category_id and category_name keys as CategoryNavigationBean, but it is a
         * separate type that also carries its questions.
         */
        public static class ListBean {

            @SerializedName("category_id")
            private Integer categoryId;
            @SerializedName("category_name")
            private String categoryName;
            /**
             * Third level of nesting; each element is built from one object in the
             * category_questions array.
             */
            @SerializedName("category_questions")
            private List<CategoryQuestionsBean> categoryQuestions;

            public Integer getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public List<CategoryQuestionsBean> getCategoryQuestions() {
                return categoryQuestions;
            }

            public void setCategoryId(Integer categoryId) {
                this.categoryId = categoryId;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCategoryQuestions(List<CategoryQuestionsBean> categoryQuestions) {
                this.categoryQuestions = categoryQuestions;
            }

            public static class CategoryQuestionsBean {

                /**
                 * The key is questions_id, plural, unlike the category_id keys elsewhere. The
                 * annotation must match the payload exactly, or the field stays null.
                 */
                @SerializedName("questions_id")
                private Integer questionsId;
                @SerializedName("questions_title")
                private String questionsTitle;

                public Integer getQuestionsId() {
                    return questionsId;
                }

                public String getQuestionsTitle() {
                    return questionsTitle;
                }

                public void setQuestionsId(Integer questionsId) {
                    this.questionsId = questionsId;
                }

                public void setQuestionsTitle(String questionsTitle) {
                    this.questionsTitle = questionsTitle;
                }
            }
        }
    }

    /**
     * Mirrors ComplaintBean field for field; a change to one class is not reflected in the other.
     */
    public static class RedemptionBean {

        @SerializedName("is_show")
        private Integer isShow;
        @SerializedName("title")
        private String title;

        public Integer getIsShow() {
            return isShow;
        }

        public String getTitle() {
            return title;
        }

        public void setIsShow(Integer isShow) {
            this.isShow = isShow;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
