#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) and drives it (README, "Start the app", lists the steps):
#   ./run-app.sh "click:ID;type:ID=TEXT;tap:TEXT;back;idle;wait:MS;allow;deny;notification:TITLE" [screenshot.png]
# Prints every visible window's views after each step and writes a PNG of the screen at the end.
# The app's API server stand-in (stubs/apiserver) is started first on API_SERVER_PORT (default 8787),
# unless one already runs there, and stopped at the end; its state is kept in target/api-server-state.json.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile -Dkotlin.compiler.daemon=false
CP="target/test-classes:target/classes:$(cat target/test-classpath.txt)"
PORT="${API_SERVER_PORT:-8787}"
if ! (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; then
  java -Dapi.server.port="$PORT" -cp "$CP" apiserver.ApiServer target/api-server-state.json > target/api-server.log 2>&1 &
  SERVER=$!
  trap 'kill "$SERVER" 2>/dev/null; wait "$SERVER" 2>/dev/null || true' EXIT
  for _ in $(seq 50); do (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break; sleep 0.2; done
fi
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -Dapi.base.url="http://127.0.0.1:$PORT/" \
  -cp "$CP" com.zaldanor.RunApp "${1:-}" "${2:-target/screenshots/app.png}"
