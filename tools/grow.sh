#!/bin/bash
# Usage: tools/grow.sh [REGEX]
# Run inside a worktree. Adds every first-commit file under src/main/java whose path matches REGEX
# (default: all) to compiled-files.txt, then compiles and drops the added files that fail, round after round,
# until the build compiles (a file that was built before is never dropped). Prints what was added and what was dropped compared with before.
# Shrunk library names are met by the bridge declarations (tools/obfmap.py): before the first
# round each candidate Kotlin file gains the import lines of the bridge extensions it calls, and no line
# of it is rewritten; a file that is dropped again gets its import lines taken back (git checkout).
# Log of the last round: target/grow.log (round N: target/grow-N.log) ; files with errors per round: target/grow-bad-N.txt
set -u
cd "$(git rev-parse --show-toplevel)"
re="${1:-.}"
mkdir -p target
grep -v '^#' compiled-files.txt | sort -u > target/grow-before.txt
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | grep -E -- "$re" > target/grow-cand.txt
comm -13 target/grow-before.txt <(sort -u target/grow-cand.txt) > target/grow-new.txt
git diff --name-only -- src/main/java | sed 's|^src/main/java/||' | sort -u > target/grow-dirty.txt
(cd src/main/java && xargs -r python3 ../../../tools/obfmap.py < ../../../target/grow-new.txt)
{ grep '^#' compiled-files.txt; sort -u target/grow-before.txt target/grow-cand.txt; } > target/cf.new && cp target/cf.new compiled-files.txt
for i in $(seq 1 30); do
  mvn -B -o -q compile > target/grow.log 2>&1; cp target/grow.log target/grow-$i.log
  if ! grep -q '^\[ERROR\]' target/grow.log; then echo "round $i: compiles"; break; fi
  grep -oE '^\[ERROR\] /[^:]*/target/selected-sources/[^:]+\.(kt|java)' target/grow.log | sed 's|.*/selected-sources/||' | sort -u > target/grow-bad-$i.txt
  n=$(wc -l < target/grow-bad-$i.txt)
  echo "round $i: $n files with errors"
  if [ "$n" = 0 ]; then echo "build fails outside the listed files:"; grep '^\[ERROR\]' target/grow.log | head -30; exit 1; fi
  # only files this run added are dropped: errors in files built before come from a candidate (a second
  # declaration of a name, an ambiguous overload), so the candidates in their folders go instead
  grep -xF -f target/grow-new.txt target/grow-bad-$i.txt > target/grow-drop.txt
  if [ ! -s target/grow-drop.txt ]; then
    sed 's|/[^/]*$||' target/grow-bad-$i.txt | sort -u | while read d; do grep -E "^$d/[^/]+$" target/grow-new.txt; done \
      | grep -vxF -f target/grow-before.txt > target/grow-drop.txt
  fi
  if [ ! -s target/grow-drop.txt ]; then
    echo "round $i: only files built before fail, and no candidate shares their folders; the list is put back:"
    grep '^\[ERROR\]' target/grow.log | head -20
    { grep '^#' compiled-files.txt; cat target/grow-before.txt; } > target/cf.new && cp target/cf.new compiled-files.txt
    exit 1
  fi
  grep -vxF -f target/grow-drop.txt compiled-files.txt > target/cf.new && cp target/cf.new compiled-files.txt
done
grep -v '^#' compiled-files.txt | sort -u > target/grow-after.txt
# dropped again: take back the import lines added above (files that had no edits of their own before)
comm -23 target/grow-new.txt target/grow-after.txt | comm -23 - target/grow-dirty.txt | sed 's|^|src/main/java/|' \
  | xargs -r git checkout -q -- 2>/dev/null
echo "added: $(comm -13 target/grow-before.txt target/grow-after.txt | wc -l)  dropped: $(comm -23 target/grow-before.txt target/grow-after.txt | wc -l)  now: $(wc -l < target/grow-after.txt)"
comm -23 target/grow-before.txt target/grow-after.txt | sed 's/^/DROPPED /' | head -50
