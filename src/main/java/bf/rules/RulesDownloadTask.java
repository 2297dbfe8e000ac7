/*
 * Declares a Runnable whose run body is empty, alongside a constant rules address.
 */
package bf.rules;

public class RulesDownloadTask implements Runnable {

    private static final String rulesUrl = "https://www.game-server.example/rules/rules.json";

    @Override
    public void run() {
    }

}
