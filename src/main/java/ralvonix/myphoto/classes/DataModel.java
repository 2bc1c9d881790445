package ralvonix.myphoto.classes;

/**
 * One asset file: its folder under assets and its file name.
 */
public class DataModel {

    private final String folderName;
    private final String fileName;

    public DataModel(String folderName, String fileName) {
        this.folderName = folderName;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * The file's path inside assets, as AssetManager and Typeface.createFromAsset take it.
     */
    public String getAssetPath() {
        return folderName + "/" + fileName;
    }
}
