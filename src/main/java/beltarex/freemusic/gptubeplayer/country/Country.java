package beltarex.freemusic.gptubeplayer.country;

/**
 * A country: its ISO code and its name.
 */
public class Country {
    private String code;
    private String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The list rows show the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
