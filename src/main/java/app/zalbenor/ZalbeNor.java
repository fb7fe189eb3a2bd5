/*
 * Hash key made of two required classes and an optional third, compared by value so that equal
 * triples match in hash-based lookups.
 */
package app.zalbenor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zalbenor.o_2;

/**
 * 由两个 Class 和一个可为空的第三个 Class 组成的键。
 */
public final class ZalbeNor {
    /**
     * The fields stay mutable through set, so a key must not be changed while stored in a hash
     * map, or its hashCode no longer matches its bucket.
     */
    public Class first;
    public Class second;
    public Class third;

    public ZalbeNor() {
    }

    public ZalbeNor(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        set(first, second, third);
    }

    /**
     * 三个参数都相等时两个键才相等，第三个参数可以同时为空
     * @param o other any object
     */
    @Override
    public boolean equals(Object o) {
        // 这个地址都一样的话，就可以走true
        if (this == o) return true;
        // 为空 或者 对象的类型不一致 那就是false
        if (o == null || getClass() != o.getClass()) return false;
        // 把传来的对象转化成MultiClassKey 并且和这个类的第一个参数相等 并且 类的第二个参数相等 并且 第三个参数相等或都为空
        ZalbeNor that = (ZalbeNor) o;
        // first and second are dereferenced without null checks, so a key from the no-arg
        // constructor that was never set throws NullPointerException here and in hashCode.
        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        if (!o_2.bothNullOrEqual(third, that.third)) return false;
        return true;
    }

    /**
     * 第一个参数的hash值 第二个参数的hash值 第三个参数的hash值 三个参数的计算值最后拼起来
     */
    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third contributes 0, so a key (A, B, null) hashes as 31 * (31 * hash(A) +
        // hash(B)).
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    public void set(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "ZalbeNor{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
