package com.lanbenex.api.common.utils;

/**
 * <p>
 * 工具类
 */
public class Utils {

    /**
     * 检查给定的值是否为null，如果为null则抛出异常
     *
     * @param reference     待检查的值
     * @param errorMessage  异常的提示
     * @param <T>           给定值的类型
     * @return      如果给定的值不为null，则将其返回
     * @throws NullPointerException     给定的值为null
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        // Returning the same reference lets a caller check and assign in one expression.
        return reference;
    }

}
