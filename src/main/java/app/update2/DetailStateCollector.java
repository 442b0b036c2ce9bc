package app.update2;

/**
 * The states of an APK download that DownloadedFile, DownloadedUri and UpdateStateMarker stand
 * for.
 */
public interface DetailStateCollector {
}
