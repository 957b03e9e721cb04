#!/usr/bin/env bash
# Starts the stub server, then runs the app under Robolectric as a phone would (AppStart) and
# prints the screen it settles on. COUNTRY sets the country the geo look-up answers.
set -euo pipefail
cd "$(dirname "$0")"
java stubs/server/StubServer.java 18080 "${COUNTRY:-US}" &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 1 100); do
  (exec 3<>/dev/tcp/127.0.0.1/18080) 2>/dev/null && break
  sleep 0.2
done
mvn -q -B test -Dtest=AppStart
