// Stand-in for Forge's LazyOptional: a lazily resolved, possibly absent value.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Function;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T resolved;
	private boolean valid = true;

	private LazyOptional(NonNullSupplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	private T value() {
		if (!valid || supplier == null)
			return null;
		if (resolved == null)
			resolved = supplier.get();
		return resolved;
	}

	public boolean isPresent() {
		return value() != null;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		T v = value();
		if (v != null)
			consumer.accept(v);
	}

	public T orElse(T other) {
		T v = value();
		return v != null ? v : other;
	}

	public T orElseThrow() {
		T v = value();
		if (v == null)
			throw new IllegalStateException("LazyOptional is empty");
		return v;
	}

	public Optional<T> resolve() {
		return Optional.ofNullable(value());
	}

	public <U> LazyOptional<U> lazyMap(Function<? super T, ? extends U> mapper) {
		T v = value();
		return v == null ? empty() : LazyOptional.of(() -> mapper.apply(v));
	}

	public void invalidate() {
		valid = false;
	}
}
