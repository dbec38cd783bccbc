package evderix.doubletripleslots;

final class LeaderboardLoadCallback implements com.google.android.gms.common.api.r {
    final MainActivity activity;
    LeaderboardLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A null result does nothing, and entries are only read when scores.b().f() is 0. Only the
     * entry whose player id equals the signed-in player's reaches onRankLoaded.
     */
    @Override
    public final void a(com.google.android.gms.common.api.q result) {
        com.google.android.gms.games.b.n scores = (com.google.android.gms.games.b.n) result;
        if (scores != null) {
            if (scores.b().f() == 0) {
                scores.c();
                com.google.android.gms.games.b.f scoreBuffer = scores.d();

                for (int i = 0; i < scoreBuffer.a(); i++) {
                    String scorePlayerId = scoreBuffer.b(i).l().b();
                    String player = com.google.android.gms.games.c.m.a(activity.gamesHelper.getApiClient());
                    if (scorePlayerId.equals(player))
                        activity.gameListener.onRankLoaded(scoreBuffer.b(i).b());
                }
                scoreBuffer.b();
            }
        }
    }
}
