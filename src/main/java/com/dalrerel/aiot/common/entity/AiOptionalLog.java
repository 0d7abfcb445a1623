package com.dalrerel.aiot.common.entity;

import java.util.List;

/**
 * The user's saved answers of the AI taste questionnaire.
 */
public class AiOptionalLog {
    private OptionalJson optionalJson;

    public OptionalJson getOptionalJson() {
        return optionalJson;
    }

    /**
     * Each list is returned as is; a list the answer lacks stays null.
     */
    public static class OptionalJson {
        private List<Optional> persons;
        private List<Optional> preference;
        private List<Optional> taboos;

        public List<Optional> getPersons() {
            return persons;
        }

        public List<Optional> getPreference() {
            return preference;
        }

        public List<Optional> getTaboos() {
            return taboos;
        }
    }

    /**
     * One answer: the option's id or the count (num) and its text (data).
     */
    public static class Optional {
        /**
         * This class has the same simple name as java.util.Optional, so code using both must
         * qualify one.
         */
        private Long num;
        private String data;

        public Long getNum() {
            return num;
        }

        public String getData() {
            return data;
        }
    }
}
