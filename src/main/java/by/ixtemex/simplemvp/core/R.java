package by.ixtemex.simplemvp.core;

public final class R {

    private R() {}

}
