import meltalia.InfixToPostfix;

// Esimerkki: muuntaa jokaisen komentoriviparametrin postfix-muotoon ja tulostaa sen.
public class Esimerkki {

    public static void main(String[] args) {
        for (String lasku : args) {
            // One argument is one expression; quote it if it contains spaces.
            System.out.println(lasku + " -> " + new InfixToPostfix(lasku).muunna());
        }
    }
}
