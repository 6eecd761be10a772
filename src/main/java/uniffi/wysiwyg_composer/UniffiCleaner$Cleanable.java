package uniffi.wysiwyg_composer;

/** What UniffiCleaner.register gives back: clean() runs the registered action once. */
public interface UniffiCleaner$Cleanable {
    void clean();
}
