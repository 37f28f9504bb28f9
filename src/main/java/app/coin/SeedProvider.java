/*
 * Supplies one fixed long seed value.
 */
package app.coin;

public final class SeedProvider
{
    public static long getSeed()
    {
        return 3721943979830187910L;
    }
}
