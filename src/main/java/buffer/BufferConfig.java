package buffer;

/**
 * Settings handed to a RingBuffer when it is built.
 */
public final class BufferConfig {
}
